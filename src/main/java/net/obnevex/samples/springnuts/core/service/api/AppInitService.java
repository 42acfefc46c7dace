/*
 * Defines a contract with one argument-free, void method that implementations supply.
 */
package net.obnevex.samples.springnuts.core.service.api;

public interface AppInitService {
    void initializeApp();
}

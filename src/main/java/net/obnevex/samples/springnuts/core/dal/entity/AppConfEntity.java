package net.obnevex.samples.springnuts.core.dal.entity;

/**
 * The stored form of AppConf; no job of the sample reads or writes a member of it yet.
 */
public class AppConfEntity {
}

package net.obnevex.samples.springnuts.core.model.entity;

/**
 * No job of the sample reads or writes a member of it yet.
 */
public class AppConf {
}

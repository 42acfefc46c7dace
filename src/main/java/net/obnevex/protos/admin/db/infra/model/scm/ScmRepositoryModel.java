package net.obnevex.protos.admin.db.infra.model.scm;

import lombok.Data;

/**
 * A repository whose commits are counted: on a git host, read through its API when withAPI is set.
 */
@Data
public class ScmRepositoryModel {
    private String host;
    private String owner;
    private String repository;
    private String accessToken;
    private boolean withAPI;
}

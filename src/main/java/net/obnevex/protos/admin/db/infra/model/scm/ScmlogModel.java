/*
 * Lombok @Data holder of log query settings: range, authors, repositories, chart type, synonyms
 * and excluded users.
 */
package net.obnevex.protos.admin.db.infra.model.scm;

import java.util.List;

import lombok.Data;

@Data
public class ScmlogModel {
    private String to;
    private String from;
    private String authors;
    private List<ScmRepositoryModel> repositories;
    private String chartType;
    private List<String> synonyms;
    private List<String> excludedUser;
}

package net.obnevex.protos.core.dal.jpa.common;

import jakarta.persistence.Embeddable;

import lombok.Data;

/**
 * A ref to an entity, as the columns of the row that holds it; all of them empty for no ref.
 */
@Data
@Embeddable
public class JpaAppEntityRefEmbeddable {
    private String id;
    private String name;
    private String shortName;
    private String longName;
    private String photo;
    private String type;
}

package net.obnevex.protos.edu.teachers.infra.model;

import lombok.Data;

/**
 * The ids of the teacher commitments to copy.
 */
@Data
public class CopyTeacherCommitmentsRequest {
    private String[] ids;
}

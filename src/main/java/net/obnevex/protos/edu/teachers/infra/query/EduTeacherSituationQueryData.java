/*
 * Query data for teacher situations, adding no fields; Lombok equality and hashing include the
 * fields inherited from AppEntityQueryData.
 */
package net.obnevex.protos.edu.teachers.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("EduTeachers")
@ToString
@EqualsAndHashCode(callSuper = true)
public class EduTeacherSituationQueryData extends AppEntityQueryData {
    public EduTeacherSituationQueryData() {
    }
}

/*
 * Persistent entity of the EduTeachers module with no fields of its own and no toRef override.
 */
package net.obnevex.protos.edu.teachers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;

@AppPersistentEntity(module = "EduTeachers")
@Data
@EqualsAndHashCode(callSuper = true)
public class EduCourseAssignment extends AppEntity {
}

/*
 * Wraps the springnuts.version property value returned by AppUserService.version.
 */
package net.obnevex.samples.springnuts.core.model.payload;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VersionResponse {
    private String version;
}

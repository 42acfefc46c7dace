/*
 * Groups a PNG texture string, output path and mesh glTF writer.
 */
package net.obnevex.protos.magneto.infra.model;

import io.github.chadj2.mesh.MeshGltfWriter;

import lombok.Data;

@Data
public class MagGltfData {
    private String texturePng;
    private String outPath;
    private MeshGltfWriter writer;
}

package io.github.chadj2.mesh;

/**
 * Stand-in for the glTF mesh writer of the jgltf-mesh library, which no registry here serves:
 * Magneto only holds one as a field of MagGltfData and calls none of its members.
 */
public class MeshGltfWriter {
}

/*
 * Mutable holder for GLB output state: path, name, glTF JSON, byte buffers, offset and finished
 * flag.
 */
package net.obnevex.protos.magneto.infra.model;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.json.JSONObject;

@Data
public class MagGlbData {

    private String rootPath;

    private String fileName;

    private JSONObject gltf;

    private int bufferOffset;

    private List<ByteArrayOutputStream> outputBuffers;

    private Map<Integer, Long> bufferMap;

    private boolean finished;

    /**
     * Accumulates into bufferOffset, so adding 12 then 8 from zero gives 20.
     */
    public void addBufferOffset(int addingValue){
        bufferOffset += addingValue;
    }

}

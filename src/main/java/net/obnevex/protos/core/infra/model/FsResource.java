package net.obnevex.protos.core.infra.model;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The content of a file, with the name and the content type it is handed on with.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FsResource {
    private String originalFilename;
    private String contentType;
    private byte[] content;

    public long getSize() {
        return content == null ? 0 : content.length;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(content == null ? new byte[0] : content);
    }
}

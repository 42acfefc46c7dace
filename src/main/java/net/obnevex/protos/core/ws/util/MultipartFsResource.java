package net.obnevex.protos.core.ws.util;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.obnevex.protos.core.infra.model.FsResource;

import org.springframework.web.multipart.MultipartFile;

/**
 * The file of a multipart request, read as a resource.
 */
public class MultipartFsResource extends FsResource {
    private MultipartFsResource(MultipartFile file) throws IOException {
        super(file.getOriginalFilename(), file.getContentType(), file.getBytes());
    }

    /**
     * The file's resource; none when the request has no file.
     */
    public static FsResource of(MultipartFile file) {
        try {
            return file == null ? null : new MultipartFsResource(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

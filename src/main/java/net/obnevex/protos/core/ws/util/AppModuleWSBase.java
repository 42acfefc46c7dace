package net.obnevex.protos.core.ws.util;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.function.Supplier;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.FsResource;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * The base of a module's REST controller: wraps what the module returns in a response. A missing
 * result, or a call that fails on a missing entity, answers 404.
 */
public abstract class AppModuleWSBase {
    private final String module;

    protected AppModuleWSBase(String module) {
        this.module = module;
    }

    protected <T> ResponseEntity<T> created(Supplier<T> supplier) {
        return ResponseEntity.ok(supplier.get());
    }

    protected <T> ResponseEntity<NCreatedDto<T>> createdDto(Supplier<NCreated<T>> supplier) {
        return ResponseEntity.ok(NCreatedDto.of(supplier.get()));
    }

    protected <T> ResponseEntity<T> updated(Supplier<T> supplier) {
        return ResponseEntity.ok(supplier.get());
    }

    protected <T> ResponseEntity<T> removed(Supplier<T> supplier) {
        return ResponseEntity.ok(supplier.get());
    }

    protected <T> ResponseEntity<T> found(Supplier<T> supplier) {
        return ResponseEntity.ok(supplier.get());
    }

    protected <T> ResponseEntity<T> foundOne(Supplier<T> supplier) {
        T value = supplier.get();
        return value == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(value);
    }

    protected <T> ResponseEntity<List<T>> foundList(Supplier<List<T>> supplier) {
        return ResponseEntity.ok(supplier.get());
    }

    protected <T> ResponseEntity<T> foundOptional(Supplier<NOptional<T>> supplier) {
        return foundOne(() -> supplier.get().orNull());
    }

    protected <T> ResponseEntity<T> foundResponseEntity(Supplier<ResponseEntity<T>> supplier) {
        return supplier.get();
    }

    /**
     * The file as a download, under its name and content type.
     */
    protected ResponseEntity<Resource> foundFsResource(Supplier<FsResource> supplier) {
        FsResource file = supplier.get();
        return ResponseEntity.ok().contentType(MediaType.parseMediaType(file.getContentType()))
                .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment().filename(file.getOriginalFilename()).build().toString())
                .body(new ByteArrayResource(file.getContent()));
    }

    protected ResponseEntity<Boolean> okVoid(Runnable runnable) {
        runnable.run();
        return ResponseEntity.ok(true);
    }

    /**
     * The query built from the request's data, or from empty data when the request has none.
     */
    protected <D, Q> Q validateQuery(D data, Supplier<D> emptyData, Function<D, Q> query) {
        return query.apply(data == null ? emptyData.get() : data);
    }

    /**
     * The query of the request, or an empty one when the request has none.
     */
    protected <Q> Q validateQuery(Q query, Supplier<Q> emptyQuery) {
        return query == null ? emptyQuery.get() : query;
    }

    @ExceptionHandler(NoSuchElementException.class)
    public ResponseEntity<String> notFound(NoSuchElementException e) {
        return ResponseEntity.status(HttpStatus.NOT_FOUND).body(e.getMessage());
    }

    /**
     * A request the module refuses (a missing or malformed input) answers 400.
     */
    @ExceptionHandler(IllegalArgumentException.class)
    public ResponseEntity<String> badRequest(IllegalArgumentException e) {
        return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(e.getMessage());
    }
}

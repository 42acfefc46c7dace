/*
 * Starts a program class on a free port with its MongoDB URI pointed at a TestMongo server created
 * alongside it, and closes both in close. rest returns a RestClient rooted at a path of the
 * running server whose status handler absorbs error answers, so tests read 4xx and 5xx codes
 * instead of catching exceptions. OBJECT and LIST are the type references that tests pass to body
 * to map JSON objects and arrays.
 */
package net.obnevex.protos;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.RestClient;

/**
 * A program started on a free port over the in-process MongoDB stand-in, with clients of its REST
 * calls that hand back error answers instead of throwing.
 */
public final class TestProgram implements AutoCloseable {
    /**
     * The anonymous subclass keeps the generic type at run time, which body needs to map a JSON
     * object into a Map.
     */
    public static final ParameterizedTypeReference<Map<String, Object>> OBJECT = new ParameterizedTypeReference<>() {
    };
    public static final ParameterizedTypeReference<List<Map<String, Object>>> LIST = new ParameterizedTypeReference<>() {
    };
    /**
     * Field initializers run before the constructor body, so the Mongo server is bound and its uri
     * ready when the program starts.
     */
    private final TestMongo mongo = new TestMongo();
    private final ConfigurableApplicationContext context;

    public TestProgram(Class<?> application, String... args) {
        // The caller's arguments are appended after the fixed port and Mongo URI arguments.
        context = AppSpringApplication.run(application, Stream.concat(
                Stream.of("--server.port=0", "--spring.data.mongodb.uri=" + mongo.uri()), Stream.of(args)).toArray(String[]::new));
    }

    public RestClient rest(String path) {
        // The port is read on each call because it is only known once the server has started.
        int port = ((WebServerApplicationContext) context).getWebServer().getPort();
        // An empty handler for every error status replaces RestClient's default behavior, which
        // would throw on 4xx and 5xx answers.
        return RestClient.builder().baseUrl("http://127.0.0.1:" + port + path)
                .defaultStatusHandler(HttpStatusCode::isError, (request, response) -> {
                }).build();
    }

    public <T> T bean(Class<T> type) {
        return context.getBean(type);
    }

    @Override
    public void close() {
        // The program closes before the Mongo server, so its connections end while the server
        // still answers.
        context.close();
        mongo.close();
    }
}

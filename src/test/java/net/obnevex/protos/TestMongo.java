package net.obnevex.protos;

import java.net.InetSocketAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The MongoDB stand-in, served in-process on a free loopback port for one test class.
 */
public final class TestMongo implements AutoCloseable {
    private final MongoServer server = new MongoServer(new MemoryBackend());
    private final InetSocketAddress address = server.bind();

    public String uri() {
        return "mongodb://127.0.0.1:" + address.getPort() + "/test";
    }

    @Override
    public void close() {
        server.shutdownNow();
    }
}

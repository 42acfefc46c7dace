package net.obnevex.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for a MongoDB server: mongo-java-server with its memory backend, on loopback (port
 * 27017, or the first argument). Start it before a program; the data is gone when it stops.
 */
public final class MongoStandIn {
    private MongoStandIn() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}

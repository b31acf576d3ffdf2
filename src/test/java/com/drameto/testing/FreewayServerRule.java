package com.drameto.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import freewayserver.FreewayServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the freeway stand-in server (stubs/server) on loopback over a data folder that the test
 * fills, and points the app at it through the HTTP proxy setting.
 */
public class FreewayServerRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private FreewayServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = new FreewayServer(0, folder.getRoot());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        folder.delete();
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public File put(String path, byte[] content) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    public File put(String path, String content) throws IOException {
        return put(path, content.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds or ten seconds have passed. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

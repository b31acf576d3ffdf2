/*
 * Serves one red 160 by 120 JPEG over and over as an HTTP multipart stream on a loopback port. A
 * single daemon thread accepts clients one at a time, skips each request's headers, then writes a
 * frame every 50 ms. The first connection gets only dropAfterFrames frames. Later ones get frames
 * until close or until the client goes away. The connections counter lets a test see how often its
 * client reconnected.
 */
package com.drameto.testing;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * A loopback MJPEG camera: multipart JPEG frames, one every 50 ms. The first connection is dropped
 * after a few frames, as a flaky camera would; later ones stream until the server closes.
 */
public class MjpegServer implements AutoCloseable {
    public final AtomicInteger connections = new AtomicInteger();
    private final ServerSocket socket;
    private final byte[] jpeg;
    private volatile boolean open = true;

    public MjpegServer(int dropAfterFrames) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        jpeg = bytes.toByteArray();
        // Port 0 lets the system pick a free port, which url() reports; the backlog of 10 queues
        // reconnects while one client is being served.
        socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (open) {
                try (Socket client = socket.accept()) {
                    int n = connections.incrementAndGet();
                    // Clients are served in turn on this one thread, so a second client waits
                    // until the first one's stream ends.
                    serve(client, n == 1 ? dropAfterFrames : Integer.MAX_VALUE);
                } catch (IOException e) {
                    // the client went away or the server closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/cam.mjpg";
    }

    private void serve(Socket client, int frames) throws IOException {
        InputStream in = client.getInputStream();
        int last = 0;
        // Reads byte by byte until two line feeds meet with only carriage returns between them, so
        // both CRLF CRLF and bare LF LF end the headers; the request itself is never looked at.
        for (int c; (c = in.read()) >= 0; ) { // request headers end with an empty line
            if (c == '\n' && last == '\n') {
                break;
            }
            if (c != '\r') {
                last = c;
            }
        }
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=frame\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < frames && open; i++) {
            out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(jpeg);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Clearing open first stops both loops; closing the socket makes a blocked accept throw,
        // so the thread wakes up to see it.
        open = false;
        socket.close();
    }
}

// Plumbing of the replacement servers for tests and the start (not the real servers): a loopback front before the JDK HTTP server that takes request lines the JDK refuses ('|' as in the Directions "waypoints=via:..|via:.." query) and hands each request on, one per connection.
package replacement.rest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

final class LenientFront {
    private final ServerSocket socket;
    private final int backPort;

    LenientFront(int backPort, Executor pool) throws IOException {
        this.backPort = backPort;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> relay(client));
                } catch (IOException e) {
                    return;
                }
            }
        }, "replacement-front");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** One request: its head with '|' escaped in the request line and "Connection: close", its body, then the answer back. */
    private void relay(Socket client) {
        try (client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backPort)) {
            InputStream in = client.getInputStream();
            String head = head(in);
            if (head == null) return;
            StringBuilder out = new StringBuilder();
            int length = 0;
            String[] lines = head.split("\r\n");
            for (int k = 0; k < lines.length; k++) {
                String line = k == 0 ? lines[0].replace("|", "%7C") : lines[k];
                String name = line.contains(":") ? line.substring(0, line.indexOf(':')).trim() : "";
                if (name.equalsIgnoreCase("Connection")) continue;
                if (name.equalsIgnoreCase("Content-Length")) length = Integer.parseInt(line.substring(line.indexOf(':') + 1).trim());
                out.append(line).append("\r\n");
            }
            out.append("Connection: close\r\n\r\n");
            OutputStream toBack = back.getOutputStream();
            toBack.write(out.toString().getBytes(StandardCharsets.ISO_8859_1));
            toBack.write(in.readNBytes(length));
            toBack.flush();
            back.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException | RuntimeException ignored) {
            // the app sees a dropped connection, as with a real server going away
        }
    }

    /** The bytes up to the blank line that ends the head (without it), or null at the end of the stream. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b, match = 0;
        while (match < 4 && (b = in.read()) >= 0) {
            buf.write(b);
            match = (b == '\r' && (match == 0 || match == 2)) || (b == '\n' && (match == 1 || match == 3)) ? match + 1 : b == '\r' ? 1 : 0;
        }
        if (match < 4) return null;
        String text = buf.toString(StandardCharsets.ISO_8859_1);
        return text.substring(0, text.length() - 4);
    }
}

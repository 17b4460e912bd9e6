package love.photo.collage.maker.frames.editor.in.heart1;

import java.io.IOException;

import frameserver.FrameServer;

/** The frame-server stand-in for the tests: one per JVM, on the port the build reserved for it (frame.port). */
final class TestServer {

    /** Starts the server unless this JVM already has it; the app's setting (collage.baseUrl) points at that port. */
    static void start() throws IOException {
        // A JVM-wide mark: each Robolectric sandbox loads this class anew.
        if (System.getProperty("frame.server.started") == null) {
            FrameServer.start(Integer.getInteger("frame.port"));
            System.setProperty("frame.server.started", "true");
        }
    }

    private TestServer() {
    }
}

package igkv.testsupport;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

/**
 * Runs the web-service stand-in (stubs/server, main class stubserver.StubServer) in its own JVM for the
 * tests: a server started inside the Robolectric sandbox has its TLS handshakes reset.
 */
public final class StubServerProcess {
    private static Process process;

    private StubServerProcess() { }

    /** Starts the server once per test JVM and waits until port 443 answers; a shutdown hook stops it. */
    public static synchronized void start() throws Exception {
        // Starts once per JVM, but starts again if the earlier process has died.
        if (process != null && process.isAlive()) return;
        File base = new File(System.getProperty("user.dir"));
        // The javax.net.ssl.keyStore properties give the server JVM its default TLS key from this
        // file.
        String keyStore = new File(base, "target/stub-keystore.p12").getPath();
        // Uses the same java binary as the test JVM.
        List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", classPath(), "-Djava.awt.headless=true", "-Djavax.net.ssl.keyStore=" + keyStore,
                "-Djavax.net.ssl.keyStorePassword=stubpass", "-Djavax.net.ssl.keyStoreType=PKCS12", "stubserver.StubServer"));
        // Output and errors share target/stub-server.log, which each start overwrites.
        process = new ProcessBuilder(cmd).directory(base).redirectErrorStream(true)
                .redirectOutput(new File(base, "target/stub-server.log")).start();
        // A local copy, so the hook destroys this process even after stop() clears the field or a
        // restart replaces it.
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        // Polls every 100 ms for up to 30 s. The sleep is the loop update, so the first try comes
        // at once.
        for (long end = System.currentTimeMillis() + 30_000; ; Thread.sleep(100)) {
            if (!process.isAlive()) throw new IllegalStateException("stub server exited; see target/stub-server.log");
            try (Socket s = new Socket()) {
                // Each connect attempt waits at most 500 ms.
                s.connect(new InetSocketAddress("127.0.0.1", 443), 500);
                return;
            } catch (Exception e) {
                // Connections are refused until the server listens. Only the deadline turns a
                // refusal into an error.
                if (System.currentTimeMillis() > end) throw new IllegalStateException("stub server did not open port 443", e);
            }
        }
    }

    public static synchronized void stop() throws InterruptedException {
        if (process == null) return;
        process.destroy();
        // Waits for the exit so that port 443 is free before a new start.
        process.waitFor();
        process = null;
    }

    /** The last SMS the service would have sent to this mobile (e.g. the login OTP text), or null. */
    public static String lastSms(String mobile) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://university.example/stub/sms?mobile="
                + URLEncoder.encode(mobile, "UTF-8")).openConnection();
        try {
            // Any status other than 200 gives null. A connection failure throws instead.
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    /** The test class path; a surefire manifest-only jar is expanded to the entries it names. */
    private static String classPath() throws Exception {
        String cp = System.getProperty("java.class.path");
        String[] parts = cp.split(File.pathSeparator);
        // Only a single .jar entry is taken for surefire's manifest-only jar. Any other class path
        // is returned as it is.
        if (parts.length != 1 || !parts[0].endsWith(".jar")) return cp;
        try (JarFile jar = new JarFile(parts[0])) {
            // A jar with no manifest, or with no Class-Path, is returned unchanged.
            String named = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Class-Path");
            if (named == null) return cp;
            List<String> files = new ArrayList<>();
            // Class-Path entries are space-separated URLs relative to the jar. For example, with
            // x.jar in /p/target/surefire, "../classes/" becomes /p/target/classes.
            for (String u : named.trim().split("\\s+")) files.add(new File(new URL(new File(parts[0]).toURI().toURL(), u).toURI()).getPath());
            return String.join(File.pathSeparator, files);
        }
    }
}

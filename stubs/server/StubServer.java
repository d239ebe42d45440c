// Stand-in for the app's servers (diaryapp.example, quotes-server.example, diarydev.example).
// Serves the files under stubs/server/data/ over HTTPS, plus Ads.php, news.php, Status.php and
// Quotes.php. Run from the repo root: java stubs/server/StubServer.java <keystore.p12> <password>
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final Path DIR = Path.of("stubs/server").toAbsolutePath();
    static final Path DATA = DIR.resolve("data");
    static final Pattern KEY = Pattern.compile("\"key\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    static final Properties settings = new Properties();

    public static void main(String[] args) throws Exception {
        try (Reader r = Files.newBufferedReader(DIR.resolve("settings.properties"))) {
            settings.load(r);
        }
        char[] pass = args[1].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(Files.newInputStream(Path.of(args[0])), pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", StubServer::handle);
        server.start();
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = "text/plain; charset=utf-8";
        byte[] out = null;
        int code = 200;
        try {
            if (path.endsWith("/Ads.php")) {
                out = settings.getProperty("ads").getBytes(UTF_8);
            } else if (path.endsWith("/news.php")) {
                out = Files.readAllBytes(DATA.resolve("news.txt"));
            } else if (path.endsWith("/Status.php") || path.endsWith("/Quotes.php")) {
                if (keyOk(body)) {
                    String file = path.endsWith("/Status.php") ? "status.json" : "quotes.json";
                    out = Files.readAllBytes(DATA.resolve(file));
                    type = "application/json; charset=utf-8";
                } else {
                    code = 403;
                }
            } else {
                Path f = DATA.resolve(path.substring(1)).normalize();
                if (f.startsWith(DATA) && Files.isRegularFile(f)) {
                    out = Files.readAllBytes(f);
                    String n = f.toString();
                    type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") ? "image/jpeg"
                            : n.endsWith(".json") ? "application/json" : "text/html; charset=utf-8";
                } else {
                    code = 404;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = null;
        }
        System.err.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                + path + " -> " + code);
        if (out != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, out == null ? -1 : out.length);
        if (out != null) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    // The key must equal Base64(AES(password, key)) computed from the settings, as the app does.
    static boolean keyOk(String body) throws Exception {
        Matcher m = KEY.matcher(body);
        if (!m.find()) {
            return false;
        }
        String got = m.group(1).replace("\\n", "\n").replace("\\/", "/").strip();
        Cipher c = Cipher.getInstance("AES");
        byte[] key = settings.getProperty("key").getBytes(UTF_8);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] enc = c.doFinal(settings.getProperty("password").getBytes(UTF_8));
        return got.equals(Base64.getEncoder().encodeToString(enc));
    }
}

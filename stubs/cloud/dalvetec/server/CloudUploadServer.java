/*
 * Small replacement of the cloud upload endpoints (Dropbox's content API and Google Drive's upload API),
 * which cannot be had: an HTTP server bound to 127.0.0.1 that takes uploads in the form those APIs take
 * them (Dropbox: POST /2/files/upload with Dropbox-API-Arg; Drive: POST /upload/drive/v3/files with a
 * multipart/related body), checks the request, keeps each file under a folder and answers with the
 * file's metadata as the real API does. Started by the test; the app finds it through its
 * upload-endpoint setting (cloud.dalvetec.task.SyncTask).
 */
package cloud.dalvetec.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudUploadServer {
    private final HttpServer server;
    private final File dropboxRoot;
    private final File driveRoot;
    private final Map<String, String> driveNames = new LinkedHashMap<>();
    private final List<String> uploadOrder = new ArrayList<>();

    public CloudUploadServer(File root) throws IOException {
        dropboxRoot = new File(root, "dropbox");
        driveRoot = new File(root, "drive");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/2/files/upload", this::dropboxUpload);
        server.createContext("/upload/drive/v3/files", this::driveUpload);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Names of the files stored so far, in the order they arrived. */
    public synchronized List<String> getUploadOrder() {
        return new ArrayList<>(uploadOrder);
    }

    /** The stored Dropbox file at that path (Dropbox paths ignore case), or null. */
    public File getDropboxFile(String path) {
        File file = new File(dropboxRoot, path.toLowerCase());
        return file.isFile() ? file : null;
    }

    /** The last Drive file stored under that name, or null. */
    public synchronized File getDriveFile(String name) {
        File found = null;
        for (Map.Entry<String, String> entry : driveNames.entrySet()) {
            if (entry.getValue().equals(name)) {
                found = new File(driveRoot, entry.getKey());
            }
        }
        return found;
    }

    private void dropboxUpload(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{\"error_summary\": \"method not allowed\"}");
                return;
            }
            if (bearer(exchange) == null) {
                reply(exchange, 401, "{\"error_summary\": \"invalid_access_token/\", \"error\": {\".tag\": \"invalid_access_token\"}}");
                return;
            }
            String argHeader = exchange.getRequestHeaders().getFirst("Dropbox-API-Arg");
            JSONObject arg = argHeader == null ? null : new JSONObject(argHeader);
            String path = arg == null ? "" : arg.optString("path");
            if (!path.startsWith("/") || path.endsWith("/")) {
                reply(exchange, 400, "Error in call to API function \"files/upload\": bad path \"" + path + "\"");
                return;
            }
            Object mode = arg.opt("mode");
            String modeTag = mode instanceof JSONObject ? ((JSONObject) mode).optString(".tag") : arg.optString("mode", "add");
            byte[] body = readAll(exchange.getRequestBody());
            File target = new File(dropboxRoot, path.toLowerCase());
            if ("add".equals(modeTag) && target.isFile() && !Arrays.equals(Files.readAllBytes(target.toPath()), body)) {
                reply(exchange, 409, "{\"error_summary\": \"path/conflict/file/\"}");
                return;
            }
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), body);
            synchronized (this) {
                uploadOrder.add(target.getName());
            }
            JSONObject metadata = new JSONObject()
                    .put(".tag", "file")
                    .put("name", target.getName())
                    .put("path_lower", path.toLowerCase())
                    .put("path_display", path)
                    .put("id", "id:" + Integer.toHexString(path.toLowerCase().hashCode()))
                    .put("size", body.length)
                    .put("content_hash", dropboxContentHash(body));
            reply(exchange, 200, metadata.toString());
        } catch (Exception e) {
            reply(exchange, 400, "bad request: " + e.getMessage());
        }
    }

    private void driveUpload(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getQuery();
            if (!"POST".equals(exchange.getRequestMethod()) || query == null || !query.contains("uploadType=multipart")) {
                reply(exchange, 400, "{\"error\": {\"code\": 400, \"message\": \"Invalid upload request\"}}");
                return;
            }
            if (bearer(exchange) == null) {
                reply(exchange, 401, "{\"error\": {\"code\": 401, \"message\": \"Invalid Credentials\"}}");
                return;
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            int at = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (contentType == null || !contentType.startsWith("multipart/related") || at < 0) {
                reply(exchange, 400, "{\"error\": {\"code\": 400, \"message\": \"multipart/related body expected\"}}");
                return;
            }
            byte[][] parts = multipartParts(readAll(exchange.getRequestBody()), contentType.substring(at + 9));
            if (parts.length != 2) {
                reply(exchange, 400, "{\"error\": {\"code\": 400, \"message\": \"metadata and media parts expected\"}}");
                return;
            }
            JSONObject metadata = new JSONObject(new String(parts[0], StandardCharsets.UTF_8));
            String name = metadata.optString("name", "Untitled");
            String id;
            synchronized (this) {
                id = "f" + (driveNames.size() + 1);
                driveRoot.mkdirs();
                Files.write(new File(driveRoot, id).toPath(), parts[1]);
                driveNames.put(id, name);
                uploadOrder.add(name);
            }
            reply(exchange, 200, new JSONObject().put("kind", "drive#file").put("id", id).put("name", name)
                    .put("mimeType", "application/octet-stream").toString());
        } catch (Exception e) {
            reply(exchange, 400, "bad request: " + e.getMessage());
        }
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
            return null;
        }
        return auth.substring(7).trim();
    }

    /** The content of each part (headers dropped) of a multipart body with that boundary. */
    private static byte[][] multipartParts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.US_ASCII);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, partStart, next);
            int headersEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), 0);
            int end = part.length;
            if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') {
                end -= 2;
            }
            parts.add(Arrays.copyOfRange(part, headersEnd < 0 ? 0 : headersEnd + 4, Math.max(end, headersEnd + 4)));
            start = next;
        }
        return parts.toArray(new byte[0][]);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Dropbox's content hash: SHA-256 over the SHA-256 of each 4 MB block. */
    private static String dropboxContentHash(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest overall = MessageDigest.getInstance("SHA-256");
        for (int off = 0; off < data.length; off += 4 * 1024 * 1024) {
            MessageDigest block = MessageDigest.getInstance("SHA-256");
            block.update(data, off, Math.min(4 * 1024 * 1024, data.length - off));
            overall.update(block.digest());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : overall.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Groups checks on networking and parsing helpers. They cover OkHostnameVerifier against a freshly
 * generated certificate and Header size, equality and text. They also cover RouteBlacklist
 * membership by value, CommentNode HTML output with and without pretty printing, and EntryRunnable
 * registering a listener through the registrar held as an entry key.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import okio.ByteString;

import org.junit.Test;

public class NetworkPartsTest {
    @Test
    public void hostnameVerifier() throws Exception {
        // The temp file is deleted so that only its unique path is reused, and keytool writes the
        // PKCS12 keystore there.
        File ks = File.createTempFile("cert", ".p12");
        ks.delete();
        // The certificate has CN cn.test.org and subject alternative names: a wildcard DNS name, a
        // plain DNS name, an IP address written as a DNS name, and a real IP address.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", ks.getPath(), "-storepass", "secret", "-alias", "a", "-keyalg", "EC",
                "-dname", "CN=cn.test.org", "-ext", "san=dns:*.example.com,dns:www.test.org,dns:10.0.0.2,ip:10.0.0.1")
                .inheritIO().start();
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, "secret".toCharArray());
        }
        ks.delete();
        X509Certificate c = (X509Certificate) store.getCertificate("a");
        OkHostnameVerifier v = OkHostnameVerifier.INSTANCE;
        // Matching ignores case and a trailing dot, and the wildcard covers one label only, so
        // a.b.example.com and bare example.com fail.
        assertTrue(v.verifyHostname("Mail.Example.COM", c));
        assertTrue(v.verifyHostname("www.test.org.", c));
        assertTrue(v.verifyHostname("10.0.0.1", c));
        assertFalse(v.verifyHostname("a.b.example.com", c));
        assertFalse(v.verifyHostname("example.com", c));
        assertFalse(v.verifyHostname("cn.test.org", c));
        assertFalse(v.verifyHostname("10.0.0.2", c));
        assertFalse(v.verifyHostname("10.0.0.3", c));
    }

    @Test
    public void header() {
        Header h = new Header(":path", "\u00e9");
        // Size 39 is the 5 bytes of :path, plus the 2 UTF-8 bytes of é, plus the fixed 32-byte
        // HPACK entry overhead.
        assertEquals(39, h.size);
        // A String value and its UTF-8 ByteString give equal headers with equal hash codes, so
        // values compare by their bytes.
        Header same = new Header(Header.PATH, ByteString.encodeUtf8("\u00e9"));
        assertEquals(h, same);
        assertEquals(h.hashCode(), same.hashCode());
        assertNotEquals(h, new Header(Header.PATH, "e"));
        assertEquals(":path: \u00e9", h.toString());
    }

    @Test
    public void routeBlacklist() {
        Address a = new Address("h", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route r = new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80));
        RouteBlacklist b = new RouteBlacklist();
        // Routes match by value: a new Route with the same address, proxy and socket address is
        // found, while one with another port is not.
        b.addRoute(r);
        assertTrue(b.containsRoute(new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80))));
        assertFalse(b.containsRoute(new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 81))));
        b.removeRoute(r);
        assertFalse(b.containsRoute(r));
    }

    @Test
    public void commentNode() throws Exception {
        CommentNode c = new CommentNode(" x ");
        Document.OutputSettings out = new Document.OutputSettings();
        StringBuilder sb = new StringBuilder();
        // With pretty printing, the head writes a newline and indentation (two spaces at depth 2),
        // and the tail adds nothing.
        c.outerHtmlHead(sb, 2, out);
        c.outerHtmlTail(sb, 2, out);
        assertEquals("\n  <!-- x -->", sb.toString());
        // Without pretty printing the comment is written bare, which is also what toString gives.
        out.prettyPrint = false;
        sb.setLength(0);
        c.outerHtmlHead(sb, 2, out);
        assertEquals("<!-- x -->", sb.toString());
        assertEquals("<!-- x -->", c.toString());
    }

    @Test
    public void entryRunnable() {
        List<Listener<Object>> got = new ArrayList<>();
        // The registrar is a method reference that appends to got, so each registration shows up
        // as a list entry.
        ListenerRegistrar<Object> registrar = got::add;
        Listener<Object> l = new Listener<Object>() {};
        // The registrar is the entry's key, and the entry's value is null.
        new EntryRunnable(new AbstractMap.SimpleEntry<>(registrar, null), l).run();
        assertEquals(Collections.singletonList(l), got);
    }
}

/*
 * Decides whether a TLS peer certificate matches a host. Literal IP addresses are compared with
 * iPAddress subject alternative names (type 7) and other hosts with dNSName ones (type 2). DNS
 * matching makes both sides absolute with a trailing dot and lowercases them, and it allows only a
 * single leftmost wildcard label. getSubjectAltNames does the extraction for both paths and for
 * allSubjectAltNames.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // The first peer certificate is taken as the leaf; an SSLException from the session,
            // such as an unverified peer, yields false.
            return this.verifyHostname(host, (X509Certificate)session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String host, X509Certificate certificate) {
        if (Strings.isIpAddress(host)) {
            return verifyIpAddress(host, certificate);
        } else {
            return verifyDnsHostname(host, certificate);
        }
    }

    private static boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNames(certificate, 7);
        int i = 0;

        for(int size = altNames.size(); i < size; ++i) {
            // Plain case-insensitive string equality; no address normalization is applied.
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }

        return false;
    }

    private static boolean verifyDnsHostname(String hostname, X509Certificate certificate) {
        // Locale.US keeps lowercasing independent of the device locale.
        hostname = hostname.toLowerCase(Locale.US);

        String altName;
        for(Iterator<String> iterator = getSubjectAltNames(certificate, 2).iterator(); iterator.hasNext(); ) {
            altName = iterator.next();
            if (verifyHostname(hostname, altName)) {
                return true;
            }
        }

        return false;
    }

    private static boolean verifyHostname(String hostname, String pattern) {
        // Rejects null or empty input, a leading dot or a trailing "..", on either the host or the
        // pattern.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
            String absoluteHostname = hostname;
            if (!hostname.endsWith(".")) {
                absoluteHostname = hostname + '.';
            }

            // The hostname variable is reused to hold the pattern; both sides now end in a dot, so
            // "example.com" and "example.com." compare equal.
            hostname = pattern;
            if (!pattern.endsWith(".")) {
                hostname = pattern + '.';
            }

            pattern = hostname.toLowerCase(Locale.US);
            if (!pattern.contains("*")) {
                return absoluteHostname.equals(pattern);
            } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 && absoluteHostname.length() >= pattern.length() && !"*.".equals(pattern)) {
                hostname = pattern.substring(1);
                if (!absoluteHostname.endsWith(hostname)) {
                    return false;
                } else {
                    // The wildcard may only cover a single label
                    int prefixLength = absoluteHostname.length() - hostname.length();
                    // Example: host "a.example.com." against suffix ".example.com." leaves prefix
                    // "a" with no dot, so it matches; "b.a.example.com." leaves "b.a", which has a
                    // dot, so it fails.
                    return prefixLength <= 0 || absoluteHostname.lastIndexOf('.', prefixLength - 1) == -1;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * IP address names come first, then DNS names.
     */
    public static List<String> allSubjectAltNames(X509Certificate certificate) {
        List<String> ipAddresses = getSubjectAltNames(certificate, 7);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        ArrayList<String> result = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    /**
     * An entry is skipped when it is null, has fewer than two elements, has a null type or has a
     * different type. A parse error or a certificate without alternative names gives an empty
     * immutable list.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList<String> result = new ArrayList<>();

        Collection<List<?>> subjectAltNames;
        try {
            subjectAltNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }

        if (subjectAltNames != null) {
            Iterator<List<?>> iterator = subjectAltNames.iterator();

            while(true) {
                List<?> entry;
                do {
                    do {
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    return result;
                                }

                                entry = iterator.next();
                            } while(entry == null);
                        } while(entry.size() < 2);
                    } while(entry.get(0) == null);
                } while((Integer)entry.get(0) != type);

                // For dNSName and iPAddress entries the X509Certificate API supplies the value as
                // a String.
                String altName = (String)entry.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
        } else {
            return Collections.emptyList();
        }
    }
}

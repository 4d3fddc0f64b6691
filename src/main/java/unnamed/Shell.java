package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs commands under a shell and gives back its output lines.
 */
public class Shell {

    /**
     * Starts the shell, writes each command to its input, then exit. environment entries are
     * "NAME=value"; with wantStderr the error output is read too, after the standard output.
     */
    public static List<String> execute(String shell, String[] commands, String[] environment, boolean wantStderr)
            throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder(shell);
        builder.redirectErrorStream(wantStderr);
        if (environment != null)
            for (String variable : environment) {
                int eq = variable.indexOf('=');
                builder.environment().put(variable.substring(0, eq), variable.substring(eq + 1));
            }
        Process process = builder.start();
        try (Writer input = new OutputStreamWriter(process.getOutputStream())) {
            for (String command : commands)
                input.write(command + "\n");
            input.write("exit\n");
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = output.readLine()) != null; )
                lines.add(line);
        }
        process.waitFor();
        return lines;
    }

    public static class RootChecker {
        /**
         * Asks su for the user id: rooted when su runs commands as uid 0.
         */
        public static boolean isRooted() {
            try {
                for (String line : execute("su", new String[]{"id"}, null, false))
                    if (line.contains("uid=0"))
                        return true;
            } catch (Exception ignored) {
            }
            return false;
        }

        /**
         * su's own version: its name ("su -v"), or its internal version ("su -V"); null when su
         * gives none.
         */
        public static String getVersion(boolean internal) {
            try {
                Process process = new ProcessBuilder("su", internal ? "-V" : "-v").start();
                try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line = output.readLine();
                    process.waitFor();
                    return process.exitValue() == 0 ? line : null;
                }
            } catch (Exception e) {
                return null;
            }
        }
    }
}

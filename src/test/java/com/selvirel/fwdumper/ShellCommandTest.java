/*
 * Plain JUnit tests for ShellCommand.parseLines, which turns raw command output into rows
 * according to a numeric command type. Type 101 keeps the lines as text, 102 reads ls -la lines
 * into BlockEntry rows, and 103 reads ls -l symlink lines. Type 104 yields no rows for the input
 * given.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvirel.ShellCommand;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.BlockEntry;
import unnamed.StringValue;

public class ShellCommandTest {
    private static List<StringValue> parse(String command, int type, String... lines) {
        return new ShellCommand(command, type).parseLines(Arrays.asList(lines));
    }

    @Test
    public void parsesPlainLsLaAndLsLLinkListings() {
        assertEquals("[a, b]", parse("ls", 101, "a", "b").toString());
        // The total line is dropped. The path is the listed directory plus the name with a leading
        // space, and the description keeps the fields before the name.
        BlockEntry entry = (BlockEntry) parse("ls -la /dev/", 102, "total 0",
                "crw-rw-rw- 1 root root 1, 3 Dec 16 08:34 null").get(0);
        assertEquals(" /dev/null", entry.path);
        assertEquals("null", entry.name);
        assertEquals("crw-r w-rw- 1 root root 1, 3 Dec 16 08:34", entry.description);
        BlockEntry link = (BlockEntry) parse("ls -l /dev/block/by-name/", 103,
                "lrwxrwxrwx 1 root root 20 2026-01-01 00:00 boot -> /dev/block/sda1").get(0);
        assertEquals("boot", link.name);
        assertEquals(" /dev/block/by-name/@@@/dev/block/sda1", link.path);
    }

    @Test
    public void unparsedListingsFallBackToText() {
        // A line that does not parse becomes one text row prefixed with #. For type 103, unparsed
        // lines are kept together as a single nested list.
        List<StringValue> noEntries = parse("ls -la /x", 102, "ls: cannot access '/x'");
        assertEquals("[#ls: cannot access '/x']", noEntries.toString());
        assertTrue(!(noEntries.get(0) instanceof BlockEntry));
        assertEquals("[[a, b]]", parse("ls -l /x", 103, "a", "b").toString());
        assertTrue(parse("ls", 104, "a").isEmpty());
    }
}

/*
 * Holds a shell command string and a type code, can be passed between components as a Parcelable,
 * and turns the command's output lines into display entries whose parsing depends on the type.
 */
package com.selvirel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BlockEntry;
import unnamed.StringValue;
import unnamed.ViewUtils;

public class ShellCommand implements Parcelable, Serializable {
    public final String command;
    public final int type;

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public String toString(){
        return "ShellCommand{" +
                "command='" + command + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Types 101, 102 and 103 map to plain lines, "ls -la" listings and "ls -l" link listings; any
     * other type yields an empty list.
     */
    public List<StringValue> parseLines(List<String> lines) {
        List<StringValue> finalList = new ArrayList<>();

        switch (type){
            case 101:
                for (String line : lines)
                    finalList.add(new StringValue(line) {});
                break;

            case 102: // ls -la
                // Group 1 is the leading mode-like token, group 2 the middle columns, and groups 3
                // and 4 the last two space-separated tokens, of which group 4 is taken as the
                // entry name.
                final Pattern regex = Pattern.compile("^(\\w*----|\\w*-\\w)(.*)\\s{1}(\\S*)\\s{1}(\\S*)$", Pattern.DOTALL);
                boolean lsParsed = false;
                // The directory is whatever the command holds after "ls -la", and each entry's
                // path is built from it plus the name.
                final String path = command.replace("ls -la","");

                for (String line : lines) {
                    final Matcher matcher = regex.matcher(line.trim());
                    while (matcher.find()) {
                        String name = matcher.group(4);
                        finalList.add(new BlockEntry(ViewUtils.concat(path, "", name), name , matcher.group(1) +" "+matcher.group(2)+" "+matcher.group(3)));
                        lsParsed = true;
                    }
                }
                // When no line matched, every raw line is kept instead, each joined with "#" in
                // front.
                if (finalList.isEmpty() || !lsParsed)
                    for (String line : lines)
                        finalList.add(new StringValue(ViewUtils.concat("#", line)) {});
                break;

            case 103: // ls -l
                final Pattern rx = Pattern.compile("(\\w+) -> ([\\S].*)", Pattern.DOTALL);

                for (String line : lines) {
                    final Matcher matcher = rx.matcher(line);
                    while (matcher.find()) {
                        final String path3 = command.replace("ls -l","");
                        // The word before " -> " becomes the entry name, and the link target is
                        // stored after the path with "@@@" between them.
                        finalList.add(new BlockEntry(path3+"@@@" + matcher.group(2), matcher.group(1), ""));
                    }
                }
                // With no links found, the whole line list is shown as one entry in its toString
                // form.
                if (finalList.isEmpty())
                    finalList.add(new StringValue(lines.toString()) {});
                break;

            default: break;
        }
        return finalList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeString(command);
        dest.writeInt(type);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: command, then type.
     */
    public ShellCommand(Parcel in) {
        command = in.readString();
        type = in.readInt();
    }

    public ShellCommand(String command, int type) {
        this.command = command;
        this.type = type;
    }

    public static final Creator<ShellCommand> CREATOR = new Creator<ShellCommand>() {
        public ShellCommand createFromParcel(Parcel in) {return new ShellCommand(in);}

        public ShellCommand[] newArray(int size) {return new ShellCommand[size];}};
}

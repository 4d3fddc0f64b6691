package com.aaaa.data;

import java.util.Arrays;
import java.util.List;

/**
 * Read-only commands whose output describes the device.
 */
public class DataBase {
    public static List<String> getInfoCommands() {
        return Arrays.asList("uname -a", "id", "getprop ro.product.model");
    }
}

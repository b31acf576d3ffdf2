/*
 * Writes a string to a file in one call, replacing any existing content.
 */
package com.drameto.storage;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 純文字檔寫入器
 * */
public final class TextFileWriter {
    public static void writeText(String filepath, String text) throws IOException {
        BufferedWriter out = new BufferedWriter(new FileWriter(filepath));
        try {
            out.write(text);
            out.flush();
        } finally {
            // Runs even when write or flush throws, so the file handle is released.
            out.close();
        }
    }
}

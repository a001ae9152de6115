/*
 * Loads blocked words from a text file, creating the file with a single comment header when it is
 * missing. getConfiguration only builds the object, so load must run before getLines returns
 * anything.
 */
package com.lansazo.nothanks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Configuration {
    
    private final File file;
    
    /**
     * Filled only by load, which adds each kept line lowercased; calling load again appends the
     * words a second time.
     */
    private final List<String> lines = new ArrayList<String>();
    
    private Configuration(String path) {
        this.file = new File(path);
    }
    
    public static Configuration getConfiguration(final String path) {
        return new Configuration(path);
    }
    
    public List<String> getLines() {
        return lines;
    }
    
    private boolean createProperties() throws IOException {
        final File parent = new File(this.file.getParent());
        // mkdirs returns false when the folder already exists, so isDirectory lets an existing
        // folder pass; if createNewFile then returns false, the message below is printed.
        if ((parent.mkdirs() || parent.isDirectory()) && this.file.createNewFile()) {
            final BufferedWriter writer = new BufferedWriter(new FileWriter(this.file));
            writer.write("# List blocked words line by line.");
            writer.close();
            return false;
        }
        System.out.println("Failed to create properties. Create them manually at: "+this.file.getAbsolutePath());
        return false;
    }
    
    public void load() {
        try {
            if (!this.file.exists()) {
                this.createProperties();
            }
            final BufferedReader reader = new BufferedReader(new FileReader(this.file));
            String word = null;
            while ((word = reader.readLine()) != null) {
                // Skipping lines that start with # keeps the header written by createProperties
                // out of the word list.
                if (word.isEmpty() || word.startsWith("#")) {
                    continue;
                }
                this.lines.add(word.toLowerCase());
            }
            reader.close();
        } catch (IOException e) {}
    }
}

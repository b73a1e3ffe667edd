/*
 * Checks FiltrUtil through three paths: main reading several files and printing the int-sized
 * integer tokens, main failing on an absent file, and an instance that gathers integers over
 * repeated load calls before save overwrites its target file. Every input lives in a JUnit
 * temporary folder.
 */
package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FiltrUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the text to a fresh temporary file and returns its path, the form main and load take
     * as arguments.
     */
    private String file(String text) throws Exception {
        File f = tmp.newFile();
        Files.writeString(f.toPath(), text);
        return f.getPath();
    }

    @Test
    public void mainPrintsIntegersOfAllFiles() throws Exception {
        // Expected output keeps 1, -4 and 7 in file order, dropping "two", "3.5" and 9999999999,
        // which exceeds int range.
        String[] args = {file("1 two 3.5\n-4 9999999999"), file("7")};
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            FiltrUtil.main(args);
        } finally {
            // Restored in finally so a throwing main cannot leave System.out redirected for later
            // tests.
            System.setOut(out);
        }
        assertEquals("[1, -4, 7]", buf.toString().trim());
    }

    @Test
    public void missingFileIsReported() {
        String[] args = {new File(tmp.getRoot(), "none").getPath()};
        Exception e = assertThrows(FileNotFoundException.class, () -> FiltrUtil.main(args));
        assertEquals("Файл не прочитан", e.getMessage());
    }

    @Test
    public void saveReplacesFileWithLoadedIntegers() throws Exception {
        File target = new File(file("old\n"));
        FiltrUtil util = new FiltrUtil(target);
        util.load(new String[] {file("5 a")});
        util.load(new String[] {file("6")});
        util.save();
        // The old content is gone; integers from both load calls appear one per line, then a blank
        // line.
        assertEquals("5\n6\n\n", Files.readString(target.toPath()));

        // Passing the folder itself as target makes writing fail, which save reports with this
        // message.
        Exception e = assertThrows(Exception.class, new FiltrUtil(tmp.getRoot())::save);
        assertEquals("Ошибка в сохранении в файл.", e.getMessage());
    }
}

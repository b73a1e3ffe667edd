/*
 * Reads whitespace-separated tokens from each file named in the arguments, keeps only those that
 * parse as int in intList, and prints the collected list. Each load call appends in argument
 * order, so values accumulate across files and calls. save writes intList to the file given at
 * construction; main only loads.
 */
package org.example;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class FiltrUtil {
    public List<Integer> intList = new ArrayList<>();
    public List<Float> floatList = new ArrayList<>();
    public List<String> stringList = new ArrayList<>();

    private File file;

    public FiltrUtil(File file) {
        this.file = file;
    }
    public FiltrUtil() {
    }
    public void save() throws Exception {

        // FileWriter truncates an existing file; values 5 and 7 are written as "5\n7\n" plus one
        // trailing blank line.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            for (int value : intList) {
                writer.write(value + "\n");}
            writer.write("\n");
        } catch (IOException e) {
            // The original IOException is not kept as the cause.
            throw new Exception("Ошибка в сохранении в файл.");}
    }
    public void load(String[] args) throws FileNotFoundException {
        new FiltrUtil(file);

        Paths.get(String.valueOf(file));
        try {
            for (String fileName : args) {
                FileInputStream input = new FileInputStream(fileName);
                Scanner scan = new Scanner(input);
                // collect every integer token, skipping the rest
                while (scan.hasNext()) {
                       // Tokens such as "3.5", "abc" or "99999999999" (beyond int range) are
                       // skipped, while "-4" is kept.
                       if (scan.hasNextInt()) {
                           intList.add(scan.nextInt());
                    } else scan.next();
                }
                scan.close();
            }
        }catch (IOException e) {
        // The first unreadable file ends the loop, but integers from earlier files stay in
        // intList.
        throw new FileNotFoundException("Файл не прочитан");
        }
        // Prints in list form, for example "[1, 2]".
        System.out.println(intList.toString());
    }

    public static void main(String[] args) throws IOException {
        FiltrUtil utl = new FiltrUtil();
        utl.load(args);
    }
}

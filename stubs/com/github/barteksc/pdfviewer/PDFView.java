/*
 * Stand-in for the PDF viewer, a renderer that is not rebuilt here (see README): it reads the file,
 * counts its pages and shows which page of how many is shown; a tap moves on a page, standing in for
 * a swipe.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private int page, pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> jumpTo(Math.min(page + 1, pages - 1), true));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /** Shows the file from its first page. */
        public void load() {
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
            } catch (IOException e) {
                setText(e.getMessage());
                return;
            }
            Matcher matcher = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(data, StandardCharsets.ISO_8859_1));
            while (matcher.find()) {
                pages++;
            }
            jumpTo(0, false);
        }
    }

    /** Jumps to a page, counted from 0. */
    public void jumpTo(int page, boolean withAnimation) {
        this.page = page;
        setText("Page " + (page + 1) + " of " + pages);
    }

    public int getCurrentPage() {
        return page;
    }
}

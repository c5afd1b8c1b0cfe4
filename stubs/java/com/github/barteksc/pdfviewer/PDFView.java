// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served): a plain View with only the
// members the app calls. fromAsset/fromFile pick the document, load() reads it whole and keeps its bytes.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private String assetName;
    private File file;
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        this.file = null;
        return this;
    }

    public PDFView fromFile(File file) {
        this.file = file;
        this.assetName = null;
        return this;
    }

    /**
     * This stub only reads the bytes and redraws, drawing no pages, unlike the library, whose
     * load() decodes and displays the document.
     */
    public void load() {
        try (InputStream in = file != null ? new FileInputStream(file) : getContext().getAssets().open(assetName)) {
            document = in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            document = null;
        }
        invalidate();
    }
}

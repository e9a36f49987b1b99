package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

public final class EmptyCallback implements r3.c_2 {

    @Override
    public void a() {
        // No initialization logic.
    }
}

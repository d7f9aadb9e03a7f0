package com.zaltalio.drumpad.batterycumbia.classes;

/**
 * One row of the SelectAudio list: the name shown and the sequence key ("seq1".."seq8") it picks.
 */
public class Sound {
    private String nombre;
    private String sound;

    public Sound(String nombre, String sound) {
        this.nombre = nombre;
        this.sound = sound;
    }

    public String getNombre() {
        return nombre;
    }

    public String getSound() {
        return sound;
    }
}

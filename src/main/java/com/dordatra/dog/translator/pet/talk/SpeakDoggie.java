/*
 * Holds a fixed table of 23 raw sound resource ids. getDialogsLength lets callers pick a random
 * valid index, and getDialogs turns that index into an id for MediaPlayer.create.
 */
package com.dordatra.dog.translator.pet.talk;

public class SpeakDoggie {

    private int[] dialogs;

    public SpeakDoggie() {

        dialogs = new int[23];

        dialogs[0] = R.raw.og0;
        dialogs[1] = R.raw.og1;
        dialogs[2] = R.raw.og3;
        dialogs[3] = R.raw.og4;
        dialogs[4] = R.raw.og7;
        dialogs[5] = R.raw.og8;
        dialogs[6] = R.raw.happydog;
        dialogs[7] = R.raw.og10;
        dialogs[8] = R.raw.og11;
        dialogs[9] = R.raw.og12;
        dialogs[10] = R.raw.angry;
        dialogs[11] = R.raw.og23;
        dialogs[12] = R.raw.og13;
        dialogs[13] = R.raw.og14;
        dialogs[14] = R.raw.og15;
        dialogs[15] = R.raw.og16;
        dialogs[16] = R.raw.og17;
        dialogs[17] = R.raw.og18;
        dialogs[18] = R.raw.og19;
        dialogs[19] = R.raw.og2;
        dialogs[20] = R.raw.atvet;
        dialogs[21] = R.raw.scared;
        dialogs[22] = R.raw.seekitten;
    }

    /**
     * Valid positions are 0 to 22. Any other value throws ArrayIndexOutOfBoundsException.
     */
    public int getDialogs(int position) {
        return dialogs[position];
    }

    public int getDialogsLength() {
        return dialogs.length;
    }
}

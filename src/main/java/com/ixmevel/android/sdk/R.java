package com.ixmevel.android.sdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int helperText = 0x7f040271;
        public static final int menu = 0x7f0403a1;
        public static final int placeholderText = 0x7f040426;
        public static final int prefixText = 0x7f040438;
        public static final int subtitle = 0x7f0404e6;
        public static final int suffixText = 0x7f0404ed;
        public static final int title = 0x7f04057a;

        private attr() {}

    }

    public static final class styleable {
        /**
         * Attributes that can be used with a PhraseMenuItem.
         */
        public static final int[] PhraseMenuItem = { 0x010100d0, 0x010101e1, 0x010101e2 };
        public static final int PhraseMenuItem_android_id = 0;
        public static final int PhraseMenuItem_android_title = 1;
        public static final int PhraseMenuItem_android_titleCondensed = 2;
        /**
         * Attributes that can be used with a PhraseNavigationView.
         */
        public static final int[] PhraseNavigationView = { 0x7f0403a1 };
        public static final int PhraseNavigationView_menu = 0;
        /**
         * Attributes that can be used with a PhraseTextInputLayout.
         */
        public static final int[] PhraseTextInputLayout = { 0x01010150, 0x7f040271, 0x7f040426, 0x7f040438, 0x7f0404ed };
        public static final int PhraseTextInputLayout_android_hint = 0;
        public static final int PhraseTextInputLayout_helperText = 1;
        public static final int PhraseTextInputLayout_placeholderText = 2;
        public static final int PhraseTextInputLayout_prefixText = 3;
        public static final int PhraseTextInputLayout_suffixText = 4;
        /**
         * Attributes that can be used with a PhraseTextView.
         */
        public static final int[] PhraseTextView = { 0x01010124, 0x01010125, 0x0101014f, 0x01010150 };
        public static final int PhraseTextView_android_hint = 3;
        public static final int PhraseTextView_android_text = 2;
        public static final int PhraseTextView_android_textOff = 1;
        public static final int PhraseTextView_android_textOn = 0;
        /**
         * Attributes that can be used with a PhraseToolbar.
         */
        public static final int[] PhraseToolbar = { 0x010101e1, 0x010102d1, 0x7f0404e6, 0x7f04057a };
        public static final int PhraseToolbar_android_subtitle = 1;
        public static final int PhraseToolbar_android_title = 0;
        public static final int PhraseToolbar_subtitle = 2;
        public static final int PhraseToolbar_title = 3;
        /**
         * Attributes that can be used with a PhraseView.
         */
        public static final int[] PhraseView = { 0x01010273 };
        public static final int PhraseView_android_contentDescription = 0;

        private styleable() {}

    }

}

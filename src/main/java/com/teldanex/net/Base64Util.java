/*
 * Converts between byte arrays and standard Base64 text, using the A-Z, a-z, 0-9, +, / alphabet
 * with = padding. A static block fills two lookup tables once. ENCODE_TABLE maps each 6-bit value
 * to its character, and DECODE_TABLE maps ASCII codes back, with -1 for anything outside the
 * alphabet. encode turns each 3-byte group into 4 characters and pads the tail. decode strips
 * whitespace, checks the length and every quartet, and returns null for malformed input rather
 * than throwing; both methods return null for null input.
 */
package com.teldanex.net;

public final class Base64Util {

    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_SHORT = 16;
    private static final int BITS_PER_TRIPLE = 24;
    private static final int SIX_BIT_RANGE = 64;
    /**
     * Indexed by char codes below 128. A value of -1 marks a character that is not in the
     * alphabet, including the pad character.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE = new char[SIX_BIT_RANGE];
    private static final char PAD_CHAR = '=';
    private static final int SIGN_BIT_MASK = 0xFFFFFF80;
    private static final int HEX_DIGIT_BITS = 4;
    private static final int ASCII_LIMIT = 128;
    private static final boolean URL_SAFE = false;

    static {
        int idx = ASCII_LIMIT;
        while (--idx >= 0) {
            // Every slot is filled with -1 first, so any slot the loops below leave alone reads as
            // invalid.
            DECODE_TABLE[idx] = -1;
        }
        // A-Z -> 0-25
        for (idx = 'Z'; idx >= 'A'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'A');
        }
        // a-z -> 26-51
        for (idx = 'z'; idx >= 'a'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'a' + 26);
        }
        // 0-9 -> 52-61
        for (idx = '9'; idx >= '0'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - '0' + 52);
        }
        // + -> 62
        DECODE_TABLE['+'] = 62;
        // / -> 63
        DECODE_TABLE['/'] = 63;
        // 0-25 -> A-Z
        for (idx = 0;
            idx <= 25;
            idx++) {
            ENCODE_TABLE[idx] = (char) ('A' + idx);
        }

        int j;
        // 26-51 -> a-z
        for (idx = 26, j = 0;
            idx <= 51;
            idx++, j++) {
            ENCODE_TABLE[idx] = (char) ('a' + j);
        }

        // 52-61 -> 0-9
        for (idx = 52, j = 0;
            idx <= 61;
            idx++, j++) {
            ENCODE_TABLE[idx] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';

    }
    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    private static boolean isPadding(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isValidBase64Char(char c) {
        // The range check comes first, so a char of 128 or above never indexes past the table.
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    public static String encode(byte[] raw) {

        if (raw == null) {
            return null;
        }
        // Example: 4 bytes give 32 bits, so charCount is 1 full group and remainder is 8. The
        // output then holds (1 + 1) * 4 = 8 chars.
        int bitCount = raw.length * BITS_PER_BYTE;
        if (bitCount == 0) {
            return "";
        }
        int remainder = bitCount % BITS_PER_TRIPLE;
        int charCount = bitCount / BITS_PER_TRIPLE;

        // Each started 3-byte group, full or not, takes exactly 4 output chars, padding included.
        char[] encoded = new char[(remainder != 0 ? charCount + 1 : charCount) * 4];
        int r = 0;
        int e = 0;
        for (int i = 0; i < charCount; i++) {
            // 3 bytes -> 4 chars
            byte b1 = raw[r++];
            byte b2 = raw[r++];
            byte b3 = raw[r++];
            // highNibble is the low four bits of b2, and lowCrumb is the low two bits of b1. Each
            // becomes the high bits of the next 6-bit value.
            byte highNibble = (byte) (b2 & 0x0F);
            byte lowCrumb = (byte) (b1 & 0x3);
            // Shifting a negative byte copies its sign bit down, and the XOR clears those copied
            // top bits. For example, 0xFF >> 2 gives -1, and -1 ^ 0xC0 cast to byte is 0x3F, which
            // is 63.
            byte b1upper = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1 >> 2) ^ 0xC0);
            byte b2upper = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2 >> 4) ^ 0xF0);
            byte b3upper = (b3 & SIGN_BIT_MASK) == 0 ? (byte) (b3 >> 6) : (byte) ((b3 >> 6) ^ 0xFC);
            // Example: the bytes 0x4D 0x61 0x6E give the values 19, 22, 5 and 46, so the output is
            // TWFu.
            encoded[e++] = ENCODE_TABLE[b1upper];
            encoded[e++] = ENCODE_TABLE[lowCrumb << 4 | b2upper];
            encoded[e++] = ENCODE_TABLE[highNibble << 2 | b3upper];
            encoded[e++] = ENCODE_TABLE[b3 & 0x3F];
        }

        if (remainder == 8) { // 1 byte remainder
            // 2 chars followed by two padding chars
            byte b1 = raw[r++];
            byte b1lower = (byte) (b1 & 0x3);
            byte b1upper = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1 >> 2) ^ 0xC0);
            encoded[e++] = ENCODE_TABLE[b1upper];
            // Example: the single byte 0x4D gives 19, then 1 << 4 = 16, so the group is TQ==.
            encoded[e++] = ENCODE_TABLE[b1lower << 4];
            encoded[e++] = PAD_CHAR;
            encoded[e++] = PAD_CHAR;


        } else if (remainder == 16) { // 2 byte remainder
            // 3 chars followed by one padding char
            byte b1 = raw[r++];
            byte b2 = raw[r++];
            byte highNibble = (byte) (b2 & 0x0F);
            byte lowCrumb = (byte) (b1 & 0x3);
            byte b1upper = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1 >> 2) ^ 0xC0);
            byte b2upper = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2 >> 4) ^ 0xF0);
            encoded[e++] = ENCODE_TABLE[b1upper];
            encoded[e++] = ENCODE_TABLE[lowCrumb << 4 | b2upper];
            // The low four bits of b2 fill the third char, and its two lowest bits stay zero.
            encoded[e++] = ENCODE_TABLE[highNibble << 2];
            encoded[e++] = PAD_CHAR;

        }
        return new String(encoded);
    }

    public static byte[] decode(String s) {

        if (s == null) {
            return null;
        }

        char[] data = s.toCharArray();
        // toCharArray returns a new array, so compacting it in place leaves the caller's string
        // untouched.
        int len = stripWhitespace(data);

        // Whitespace-only input gives len 0, which passes this check and returns an empty array
        // below.
        if (len % 4 != 0) {
            return null; // length must be a multiple of four
        }

        int numberQuadruple = len / 4;

        if (numberQuadruple == 0) {
            return new byte[0];
        }

        // Sized for full groups only. A padded last group is handled by copying into a shorter
        // array.
        byte[] decodedData = new byte[numberQuadruple * 3];
        byte b1, b2, b3, b4;
        int encodedIndex = 0;
        int dataIndex = 0;

        // Every quartet but the last must be four alphabet chars, so an = anywhere before the
        // final group makes the result null.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            if (!isValidBase64Char(data[dataIndex])
                || !isValidBase64Char(data[dataIndex + 1])
                || !isValidBase64Char(data[dataIndex + 2])
                || !isValidBase64Char(data[dataIndex + 3])) {
                return null;
            }
            b1 = DECODE_TABLE[data[dataIndex++]];
            b2 = DECODE_TABLE[data[dataIndex++]];
            b3 = DECODE_TABLE[data[dataIndex++]];
            b4 = DECODE_TABLE[data[dataIndex++]];

            // Table values run from 0 to 63, so the right shifts bring in no sign bits. The byte
            // cast drops any bits shifted above eight.
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
        }
        if (!isValidBase64Char(data[dataIndex])
            || !isValidBase64Char(data[dataIndex + 1])) {
            return null; // first two chars of the last quadruple must be valid
        }

        b1 = DECODE_TABLE[data[dataIndex++]];
        b2 = DECODE_TABLE[data[dataIndex++]];
        char third = data[dataIndex++];
        char fourth = data[dataIndex++];
        if (isValidBase64Char(third) && isValidBase64Char(fourth)) { // no padding
            b3 = DECODE_TABLE[third];
            b4 = DECODE_TABLE[fourth];
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
            return decodedData;
        }
        if (isPadding(third) && isPadding(fourth)) {
            // Example: TQ== gives b1 = 19 and b2 = 16, whose low four bits are 0. The one byte is
            // 19 << 2 | 16 >> 4 = 77, which is 0x4D.
            if ((b2 & 0xf) != 0) { // last 4 bits should be zero
                return null;
            }
            byte[] tmp = new byte[encodedIndex + 1];
            System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
            tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
            return tmp;

        }
        if (isValidBase64Char(third) && isPadding(fourth)) {
            b3 = DECODE_TABLE[third];
            if ((b3 & 0x3) != 0) { // two last bits should be zero
                return null;
            }
            // Two bytes come from the three chars, using 6 + 6 + 4 bits; b3's low two bits were
            // required to be zero above.
            byte[] tmp = new byte[encodedIndex + 2];
            System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
            tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            tmp[encodedIndex] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            return tmp;

        }

        // Reached when a pad comes before a data char, or when the third or fourth char is neither
        // a data char nor a pad. For example, a final group ending in =A is rejected.
        return null;
    }

    /**
     * Remove WhiteSpace(space , Tab, Enter)
     *
     * @param data char[] 原始字符
     * @return int 移除后的长度
     */
    private static int stripWhitespace(char[] data) {
        // Compacts in place: non-whitespace chars shift left, and the returned count marks where
        // the kept data ends. Chars past that point are leftovers that decode never reads.
        int newSize = 0;
        if (data != null) {
            int len = data.length;
            for (int i = 0; i < len; i++) {
                if (!isWhitespace(data[i])) { // if not white space
                    data[newSize++] = data[i];
                }
            }

        }
        return newSize;
    }
}

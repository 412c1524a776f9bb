/*
 * Declares five photo mode constants, NORMAL through UPLOAD.
 */
package com.teldanex.utils;

public enum PhotoMode {
	NORMAL , SELECT , SCALE , SCALEING , UPLOAD;
}

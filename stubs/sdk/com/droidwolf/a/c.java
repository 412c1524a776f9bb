// Stand-in for the daemon class that WelcomeActivity hands to the native sub-process library
// (com.droidwolf.a.c), which is not on Maven Central. It does nothing.
package com.droidwolf.a;

import com.droidwolf.nativesubprocess.Subprocess;

public class c extends Subprocess {
}

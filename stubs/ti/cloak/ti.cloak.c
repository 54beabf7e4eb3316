/* Stand-in for the native ti.cloak library, which no registry serves: built into an empty
   libti.cloak.so so that System.loadLibrary("ti.cloak") finds it. It holds no key and no code. */

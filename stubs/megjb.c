/* Stand-in for the TV platform SDK's native library megjb, which CmgameApplication loads:
   an empty library, so that System.loadLibrary("megjb") finds it. */

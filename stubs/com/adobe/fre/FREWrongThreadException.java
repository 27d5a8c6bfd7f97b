// Stand-in for the AIR runtime's Java API (the runtime itself can't be had).
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}

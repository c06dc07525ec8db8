// Stand-in for Hawk, the key/value store: hawkFacade is the facade set up by Hawk.init(..).build().
package com.orhanobut.hawk;

public class Hawk {
    public static HawkFacade hawkFacade;
}

// Compile-only stand-in for Firebase's ComponentRegistrar as app/callback/ConfigParser reads it.
// No job reaches it.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}

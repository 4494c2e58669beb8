// Stand-in for the outside library io.mitenix.alexandria, which no registry serves.
package io.mitenix.alexandria;

/**
 * Only its type is used here.
 */
public class Timetag {
}

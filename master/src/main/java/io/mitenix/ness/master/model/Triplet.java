package io.mitenix.ness.master.model;

/**
 * One triplet, as a TripletLoader streams it.
 */
public class Triplet {
}

package io.mitenix.ness.master.data;

/**
 * Digests the triplets that loaders stream; its Result.Stats is handed to each loader.
 */
public class MasterTripletsDigester {

    public static class Result {

        public static class Stats {
        }
    }
}

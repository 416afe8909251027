package unnamed;

/** The key of an image in the memory cache (Coil MemoryCache.Key). */
public record MemoryCacheKey(String key) {
}

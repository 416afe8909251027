package unnamed;

/** Hands out media buffer memory to periods (media3 Allocator); carried, not read, here. */
public interface Allocator {
}

/*
 * Empty final class in the adapter package with no members.
 */
package com.qualero.living.adapter;

public final class OrderDetailsAdapter$$ExternalSyntheticBackport0 {
}

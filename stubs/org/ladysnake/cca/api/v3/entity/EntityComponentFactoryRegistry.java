// Stand-in: Cardinal Components' EntityComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.entity;

public interface EntityComponentFactoryRegistry {
}

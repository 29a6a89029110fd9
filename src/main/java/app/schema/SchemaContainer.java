/*
 * Collects references to global schema components under one name, in a separate list for each kind
 * of component, along with the type system they belong to. Components can be added only while the
 * container is mutable. After makeImmutable, addAttribute and addType throw IllegalStateException
 * through checkMutable. The type system is set and read, and the immutable flag is set, under the
 * container's lock.
 */
package app.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;

public class SchemaContainer {
   public String name;
   public SchemaTypeSystem typeSystem;
   public boolean immutable;
   public List elements = new ArrayList();
   public List attributes = new ArrayList();
   public List documents = new ArrayList();
   public List modelGroups = new ArrayList();
   public List attributeGroups = new ArrayList();
   public List identityConstraints = new ArrayList();
   public List types = new ArrayList();
   public List annotations = new ArrayList();
   public List redefinitions = new ArrayList();
   public List notations = new ArrayList();
   public List unresolvedRefs = new ArrayList();
   public List anonymousTypes = new ArrayList();

   public SchemaContainer(String name) {
      this.name = name;
   }

   public final void checkMutable() {
      if (this.immutable) {
         throw new IllegalStateException("Cannot add components to immutable SchemaContainer");
      }
   }

   /**
    * Resolves each reference to its component, keeping the order of the input. Every element must
    * be a SchemaComponent.Ref or the cast throws ClassCastException, and an empty input gives an
    * empty read-only list.
    */
   public final List toComponents(List refs) {
      List result = new ArrayList();
      int i = 0;

      for(int len = refs.size(); i < len; ++i) {
         SchemaComponent.Ref ref = (SchemaComponent.Ref)refs.get(i);
         result.add(ref.getComponent());
      }

      return Collections.unmodifiableList(result);
   }

   public synchronized void setTypeSystem(SchemaTypeSystem typeSystem) {
      this.typeSystem = typeSystem;
   }

   public synchronized SchemaTypeSystem getTypeSystem() {
      return this.typeSystem;
   }

   public synchronized void makeImmutable() {
      this.immutable = true;
   }

   public void addAttribute(SchemaGlobalAttribute.Ref attref) {
      this.checkMutable();
      this.attributes.add(attref);
   }

   public void addType(SchemaType.Ref typeref) {
      this.checkMutable();
      this.types.add(typeref);
   }
}
